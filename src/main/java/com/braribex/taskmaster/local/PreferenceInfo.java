/*
 * Annotation kept at run time; LocalData marks its file-name parameter with it.
 */
package com.braribex.taskmaster.local;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
