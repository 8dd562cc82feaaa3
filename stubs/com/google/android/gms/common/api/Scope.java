// Stand-in for com.google.android.gms.common.api.Scope (play-services-base): an OAuth scope string, compared by value.
package com.google.android.gms.common.api;

public class Scope {
    public final String a;

    public Scope(String scopeUri) {
        this.a = scopeUri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Scope && a.equals(((Scope) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
