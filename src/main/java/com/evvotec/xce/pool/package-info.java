/**
 * Marks this package with build metadata through a package-level annotation.
 */
@VersionAnnotation(revision = "25732", build = "build-host.example", user = "build.user", date = "2011-11-23 14:53:51")
package com.evvotec.xce.pool;

import xce.util.tools.VersionAnnotation;
