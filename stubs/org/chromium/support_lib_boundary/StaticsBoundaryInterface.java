// Stand-in for androidx.webkit's org.chromium.support_lib_boundary (not served as a plain jar): the members the app's files call.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
