/*
 * Stand-in for the maker's framework stark.common, which no registry serves: the second name
 * under which the framework hands out ResultCallback.
 */
package stark.common.base;

public interface a extends ResultCallback {
}
