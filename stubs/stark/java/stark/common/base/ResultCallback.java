/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.base;

import androidx.annotation.Nullable;

/**
 * The answer of a StkResApi call: isSuc with data, or a failure message.
 */
public interface ResultCallback {
    void onResult(boolean isSuc, String msg, @Nullable Object data);
}
