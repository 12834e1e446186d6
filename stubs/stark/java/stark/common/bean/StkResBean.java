/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.bean;

import stark.common.basic.bean.BaseBean;

/**
 * One resource of a tag, as the resource server sends it.
 */
public class StkResBean extends BaseBean {
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
