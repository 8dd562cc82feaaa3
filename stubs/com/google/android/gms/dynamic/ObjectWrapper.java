// Stand-in for the Google Play services class com.google.android.gms.dynamic.ObjectWrapper.
package com.google.android.gms.dynamic;

public final class ObjectWrapper<T> implements IObjectWrapper {

    private ObjectWrapper(T wrapped) {
    }

    public static <T> IObjectWrapper wrap(T wrapped) {
        return new ObjectWrapper<>(wrapped);
    }
}
