// Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentation, not served by a registry):
// only the members this app calls.
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();
}
