/*
 * Pools resetter that empties a pooled List; a non-List argument throws ClassCastException.
 */
package app.util.pool;

import java.util.List;

public class ListResetter implements Pools.Resetter {


    @Override
    public void reset(Object object) {
        List list = (List) object;
        list.clear();
    }

}
