/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.bean;

import stark.common.basic.bean.BaseBean;

/**
 * A child tag: its id, name and cover picture.
 */
public class StkTagResBean extends BaseBean {
    private String hashid;
    private String name;
    private String url;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
