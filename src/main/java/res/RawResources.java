/*
 * Holds the raw resource id of the phrases content file.
 */
package res;

import com.callenor.translateall.android2023.R;

/** Raw content files read by name. */
public abstract class RawResources {
    public static int phrases = R.raw.phrases;
}
