package com.britera.entity.db;

import java.io.Serializable;

/**
 * Implemented by every entity: each one has a database id.
 */
public interface Base extends Serializable {

    int getId();

    void setId(int id);
}
