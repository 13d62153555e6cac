/*
 * Holds ten settings, named for frequencies, sweep, pulse, phase, duty cycle, amplitude and type,
 * and JAXB binds them as a root element through the getter and setter pairs. Every value is kept
 * as raw text and is never parsed or checked, so numbers stay in whatever form was given and unset
 * fields are null.
 */
package com.zalvania.frameworks.dao.dto;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class Properties 
{

    /**
     * Each field is bound by JAXB through its getter and setter pair under the same name, so
     * renaming a pair changes the bound name.
     */
    private String startFrequency;

    private String sweepDuration;

    private String type;

    private String phase;

    private String pulse;

    private String pulseOn;

    private String pulseOff;

    private String dutyCycle;

    private String amplitude;

    private String stopFrequency;
    
    
    
    
    
    
    
    /**
     * Prints nine of the fields in a fixed order; sweepDuration does not appear, and some labels
     * are lowercase forms of the field names, such as startfrequency and dutycycle.
     */
    @Override
    public String toString()
    {
    	return "Properties [amplitude=" + amplitude + ", startfrequency=" 
    	+ startFrequency + ", stopfrequency=" + stopFrequency  + ", type=" + type 
    	+ ", phase=" + phase + ", pulse=" + pulse  + ", pulseOn=" + pulseOn 
    	+ ", pulseOff=" + pulseOff + ", dutycycle=" + dutyCycle + "]";
    }

   
    /**
     * JAXB also creates instances through this constructor, so every object, including each one
     * unmarshalled from a document, writes a line to standard output.
     */
    public Properties()
    {
    	
    	System.out.println("Creating properties called");
    }


    public String getSweepDuration()
    {
        return sweepDuration;
    }


    /**
     * The value is stored as given; no format or unit is enforced.
     */
    public void setSweepDuration(String sweepDuration)
    {
        this.sweepDuration = sweepDuration;
    }


    public String getStartFrequency()
    {
        return startFrequency;
    }


    public void setStartFrequency(String startFrequency)
    {
        this.startFrequency = startFrequency;
    }


    public String getPhase()
    {
        return phase;
    }


    public void setPhase(String phase)
    {
        this.phase = phase;
    }


    public String getPulse()
    {
        return pulse;
    }


    public void setPulse(String pulse)
    {
        this.pulse = pulse;
    }


    public String getPulseOn()
    {
        return pulseOn;
    }


    public void setPulseOn(String pulseOn)
    {
        this.pulseOn = pulseOn;
    }


    public String getPulseOff()
    {
        return pulseOff;
    }


    public void setPulseOff(String pulseOff)
    {
        this.pulseOff = pulseOff;
    }


    public String getDutyCycle()
    {
        return dutyCycle;
    }


    public void setDutyCycle(String dutyCycle)
    {
        this.dutyCycle = dutyCycle;
    }


    public String getStopFrequency()
    {
        return stopFrequency;
    }


    public void setStopFrequency(String stopFrequency)
    {
        this.stopFrequency = stopFrequency;
    }


    public String getAmplitude()
    {
        return amplitude;
    }


    public void setAmplitude(String amplitude)
    {
        this.amplitude = amplitude;
    }


    public String getType()
    {
        return type;
    }


    public void setType(String type)
    {
        this.type = type;
    }

    


}
