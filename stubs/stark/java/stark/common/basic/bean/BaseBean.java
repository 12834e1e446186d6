/*
 * Stand-in for the maker's framework stark.common, which no registry serves.
 */
package stark.common.basic.bean;

import java.io.Serializable;

/**
 * Base of the beans that the framework parses and hands between screens.
 */
public class BaseBean implements Serializable {
}
