/*
 * Stands in for the Rose web framework's Invocation, the call being served, which
 * ParamResolver.resolve receives; nothing here reads any of its members.
 */
package net.paoding.rose.web;

public interface Invocation {
}
