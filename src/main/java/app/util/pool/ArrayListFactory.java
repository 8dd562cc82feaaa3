/*
 * Pools factory that returns a new empty raw ArrayList on each call.
 */
package app.util.pool;

import java.util.ArrayList;

public class ArrayListFactory implements Pools.Factory {

    @Override
    public Object create() {
        return new ArrayList();
    }

}
