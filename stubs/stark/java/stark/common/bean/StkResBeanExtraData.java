/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.bean;

/**
 * A resource with its extra data, read as the class that the caller names.
 */
public class StkResBeanExtraData<T> extends StkResBean {
    private T extraData;

    public T getExtraData() {
        return extraData;
    }
}
