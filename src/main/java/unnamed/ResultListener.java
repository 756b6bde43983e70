/*
 * Receives a result list; onResult may throw ResultException.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onResult(List result) throws ResultException;
}
