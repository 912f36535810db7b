/*
 * Empty marker interface for view types; it declares no methods.
 */
package com.cyrano.zgdlb.base;

public interface BaseView  {
}
