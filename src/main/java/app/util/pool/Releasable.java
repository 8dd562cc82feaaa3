/*
 * Pool state holder whose private constructor allows only nested subclasses.
 * GuardedReleasable.release throws IllegalStateException while its flag, which TrackedPool sets
 * and clears, is true.
 */
package app.util.pool;

 public abstract class Releasable {

    /**
     * Throws an IllegalStateException if the object has already been released.
     */
    public abstract void release();

     private Releasable() {

     }

    public static class GuardedReleasable extends Releasable {

        /**
         * volatile makes a flag written by the pool on one thread visible to release on another.
         */
        public volatile boolean released;

        public GuardedReleasable() {
            super();
        }

        
        @Override
        public void release() {
            if (released) {
                String errorMessage = "Already released";
                throw new IllegalStateException(errorMessage);
            }
        }
    }


}
