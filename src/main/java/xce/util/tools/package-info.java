/**
 * Attaches a VersionAnnotation with revision, build, user and date values to this package.
 */
@VersionAnnotation(revision = "", build = "build-host.example", user = "builder", date = "2012-03-23 18:22:26")
package xce.util.tools;
