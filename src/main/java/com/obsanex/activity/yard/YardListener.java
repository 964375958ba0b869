/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.obsanex.activity.yard;

public interface YardListener {

}
