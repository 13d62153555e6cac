/*
 * Returns a window of lines from the log file at LOG_LOCATION as one string, or a fixed message
 * when the window is empty.
 */
package com.zalvania.ejbs;

import static com.zalvania.config.NTMEJBConstants.LOG_LOCATION;

import com.zalvania.ejbs.intf.ILogManager;
import com.zalvania.frameworks.exception.exceptions.CollaborationException;
import com.zalvania.frameworks.exception.exceptions.SystemException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class LogSessionService implements ILogManager{

	
	@Override
	public String getLogData(int skip, int rows) throws CollaborationException {
		if(skip < 0) {
			return "No more log entires found";
		}
		StringBuffer buffer =null;
		BufferedReader br = null;
	    try {
	        String line="";
	        
	        br = new BufferedReader(new FileReader(LOG_LOCATION));
	        buffer= new StringBuffer();
	        int skipC=0;
	        int rowC=0;
	        while ((line = br.readLine()) != null) {
	           if(skipC >= skip ) {
	        	   if(rowC >= rows)
	        		   break;
	        	  buffer.append(line+"\n");
	        	   rowC++;
	           }
	           skipC++;
	        }
	    } catch (FileNotFoundException e) {
			throw new SystemException("Log file not available: " + e.getMessage());
		} catch (IOException e) {
			throw new SystemException("Log file could not be read: " + e.getMessage());
		}finally{
	    	if (br != null)
				try {
					br.close();
				} catch (IOException e) {
				}
	    }
	    
		// Trimming drops the final newline, and a window holding only blank lines counts as empty.
		if(buffer !=null && buffer.toString().trim().length() > 0){
			return buffer.toString().trim();
		}else{
			return "No more log entires found";
		}
	}
}
