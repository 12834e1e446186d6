/*
 * Stand-in for SmartRefreshLayout 1.x under the names that the app calls (the served 2.x is built
 * on the old support library and cannot run here): the refresh layout as its listener sees it.
 */
package com.scwang.smartrefresh.layout.api;

public interface i {
    /** Starts a refresh, as a pull down would. */
    void h();

    /** Ends the refresh. */
    void k();

    /** Ends the load of more. */
    void i();
}
