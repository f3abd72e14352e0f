/*
 * Callback that receives a single string payload through execute.
 */
package app.iterable.callbacks;

public interface CommandCallback {
        void execute(String data);
}
