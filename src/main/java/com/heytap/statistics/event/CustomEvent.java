package com.heytap.statistics.event;

import com.heytap.statistics.dao.StatKeep;

import java.util.Map;

/**
 * An event with its own fields: type is the log tag (category), id the event id (name), and the
 * map's entries go into the event as they are.
 */
@StatKeep
public class CustomEvent extends BaseEvent {
    public CustomEvent(String type, String id, Map<String, String> map) {
        super(type, id);
        this.extra = map;
    }
}
