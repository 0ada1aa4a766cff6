/*
 * Work item meant for b_2's single thread. A null from the store becomes "", so callers can call
 * equals on the result without a null check.
 */
package w4;

import java.util.concurrent.Callable;

/**
 * Reads the stored purchase state, or "" when none is stored.
 */
public final class a_2 implements Callable<String> {

    public final b_2 runner;

    public a_2(b_2 runner) {
        this.runner = runner;
    }

    @Override
    public String call() {
        String state = runner.a.c("purchasestatus@#$%*&DrEnglish");
        return state == null ? "" : state;
    }

}
