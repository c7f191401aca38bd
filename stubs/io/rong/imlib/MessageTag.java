// Stand-in for the RongCloud IM SDK's message-type annotation (io.rong.imlib, not served): the object
// name and the storage flags of a MessageContent class, read by the in-process stand-in client.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The SDK's MessageTag also declares NONE, STATUS and a messageHandler element.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Kept in the conversation's history. */
    int ISPERSISTED = 1;
    /** Counted as unread while not read (needs ISPERSISTED). */
    int ISCOUNTED = 2;

    String value();

    int flag() default ISPERSISTED;
}
