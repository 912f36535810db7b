/*
 * Holds the response code that presenters treat as success.
 */
package com.cyrano.zgdlb.base;

public interface BasePresenter {
    /*响应ok*/
    int RESPONSE_OK= 100;

}
