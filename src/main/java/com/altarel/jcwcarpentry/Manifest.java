/*
 * Holds the app's custom message permission name as one string constant.
 */
package com.altarel.jcwcarpentry;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.altarel.jcwcarpentry.permission.C2D_MESSAGE";
    }
}
