/*
 * Reads the log as text, one page of rows after skipping some.
 */
package com.zalvania.ejbs.intf;

import com.zalvania.frameworks.exception.exceptions.CollaborationException;

public interface ILogManager
{

    public String getLogData(int skip, int rows) throws CollaborationException;

}
