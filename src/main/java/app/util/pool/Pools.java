/*
 * Object pooling built on androidx SynchronizedPool with a fallback factory. create wraps a pool
 * of maxPoolSize in TrackedPool with a no-op resetter. acquire takes a pooled instance or builds a
 * new one and marks a Poolable's state as not released. release marks it released, resets it and
 * returns it to the delegate. For a Poolable, getPoolState must return a GuardedReleasable, or the
 * cast throws ClassCastException.
 */
package app.util.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SynchronizedPool;

public final class Pools {

    public interface Factory<T> {

        public T create();
    }

    public interface Poolable {

        public Releasable getPoolState();
    }

    public interface Resetter<T> {

        void reset(T object);
    }


    /**
     * A single shared instance that ignores its argument.
     */
    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            //Reset nothing
        }
    };

    /**
     * Creates a pool whose objects are created by the given factory.
     *
     * @param maxPoolSize The max pool size.
     * @param factory     The factory to create objects if no pooled are acquirable.
     * @param <T>         The pooled type.
     */
    public static <T extends Poolable> Pool<T> create(
            int maxPoolSize, Factory<T> factory) {
        // SynchronizedPool locks acquire and release; androidx rejects a maxPoolSize of zero or
        // less with IllegalArgumentException.
        Pool<T> pool = new SynchronizedPool<>(maxPoolSize);
        // The unchecked cast holds because NOOP_RESETTER never touches its argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NOOP_RESETTER;
        return new TrackedPool<>(pool, factory, resetter);
    }


    public static final class TrackedPool<T> implements Pool<T> {

        public final Pool<T> delegate;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public TrackedPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.delegate = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T instance = delegate.acquire();
            // A null from the delegate means the pool is empty, so a new instance is created.
            if (instance == null) {
                instance = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + instance.getClass());
                }
            }
            // Clearing the flag lets GuardedReleasable.release pass again for the reused object.
            if (instance instanceof Poolable) {
                ((Releasable.GuardedReleasable) ((Poolable) instance).getPoolState()).released = false;
            }
            return instance;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Releasable.GuardedReleasable) ((Poolable) instance).getPoolState()).released = true;
            }
            // The reset runs even when the delegate then rejects the instance.
            resetter.reset(instance);
            // androidx returns false when the pool is full and throws IllegalStateException if the
            // instance is already pooled.
            return delegate.release(instance);
        }
    }

}
