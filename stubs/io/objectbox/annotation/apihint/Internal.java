// Stand-in for the ObjectBox annotation io.objectbox.annotation.apihint.Internal: marks generated
// members that only the store uses.
package io.objectbox.annotation.apihint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Internal {
}
