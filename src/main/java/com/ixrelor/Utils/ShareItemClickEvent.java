/*
 * Callback that receives the string list for a clicked share item.
 */
package com.ixrelor.Utils;

import java.util.ArrayList;

public interface ShareItemClickEvent {

    public abstract void onItemClicked(ArrayList<String> shareAppData);

}
