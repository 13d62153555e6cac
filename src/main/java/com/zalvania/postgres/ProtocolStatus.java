/*
 * Defines four fixed constants; their declaration order sets ordinal() and the compareTo() order.
 */
package com.zalvania.postgres;

public enum ProtocolStatus
{
    PUBLISHED,
    DENIED,
    WAITING,
    UPLOADED
}
