package com.britera.entity.rest;

/**
 * The level of access an AccessToken grants.
 */
public enum AccessLevel {
    USER,
    ADMIN
}
