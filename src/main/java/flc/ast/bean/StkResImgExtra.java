/*
 * Payload holding a list of image strings; @Keep shields it from shrinking.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class StkResImgExtra extends BaseBean {
    public List<String> imageList;
}
