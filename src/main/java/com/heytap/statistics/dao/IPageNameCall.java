package com.heytap.statistics.dao;

/**
 * An activity implementing this names its page in page visits instead of its class name.
 */
public interface IPageNameCall {
    String getCurrentPageName();
}
