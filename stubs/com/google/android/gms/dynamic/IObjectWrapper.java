// Stand-in for the Google Play services interface com.google.android.gms.dynamic.IObjectWrapper.
package com.google.android.gms.dynamic;

public interface IObjectWrapper {
}
