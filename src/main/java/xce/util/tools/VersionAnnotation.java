package xce.util.tools;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Build metadata recorded on a package in its package-info.java.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PACKAGE)
public @interface VersionAnnotation
{
    /**
     * All four values are required. RUNTIME retention lets them be read from the Package object
     * while the program runs.
     */
    String revision();

    String build();

    String user();

    String date();
}
