// Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks); it joins the obfuscated
// c.j.b.b.k.d_2, so it can be added wherever a d_2 is wanted: b(task) calls onComplete(task).
package com.google.android.gms.tasks;

import c.j.b.b.k.d_2;
import c.j.b.b.k.i_2;

public interface OnCompleteListener<TResult> extends d_2<TResult> {

    void onComplete(Task<TResult> task);

    @Override
    default void b(i_2<TResult> task) {
        onComplete(task);
    }
}
