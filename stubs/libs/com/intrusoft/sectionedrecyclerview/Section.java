// Stand-in for intrusoft sectioned-recyclerview's Section (not served by any registry): a section's rows.
package com.intrusoft.sectionedrecyclerview;

import java.util.List;

public interface Section<C> {

    List<C> getChildItems();
}
