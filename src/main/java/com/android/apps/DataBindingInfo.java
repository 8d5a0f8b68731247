/*
 * An empty class with no members, state or behavior.
 */
package com.android.apps;

public class DataBindingInfo {
}
