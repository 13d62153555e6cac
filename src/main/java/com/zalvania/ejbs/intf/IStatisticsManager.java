/*
 * Answers server figures and collaboration counts as string-to-string maps, or throws a
 * CollaborationException.
 */
package com.zalvania.ejbs.intf;

import com.zalvania.frameworks.exception.exceptions.CollaborationException;

import java.util.HashMap;

public interface IStatisticsManager
{

    public HashMap<String, String> getServerStatistics() throws CollaborationException;



    public HashMap<String, String> getCollaborationStatistics() throws CollaborationException;

}
