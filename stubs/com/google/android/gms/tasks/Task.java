// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks); the obfuscated twin c.j.b.b.k.i_2 extends it,
// so a real-named OnCompleteListener can receive the obfuscated tasks.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    public abstract boolean isSuccessful();
}
