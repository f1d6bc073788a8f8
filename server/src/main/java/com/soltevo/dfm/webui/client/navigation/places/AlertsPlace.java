package com.soltevo.dfm.webui.client.navigation.places;

import com.google.gwt.http.client.URL;
import com.google.gwt.place.shared.PlaceTokenizer;
import com.google.gwt.place.shared.Prefix;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationTabIDs;
import com.soltevo.dfm.webui.client.navigation.OnCommandNavigationTokenizer;
import com.soltevo.dfm.webui.client.storage.StorageUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * UI URL = UI Base URL + /alerts/<token>
 * 
 * <token> = <param key>=<param val>, pairs joined by '&'
 * 
 * <param key> can be for example -
 * key1. action-id
 * key2. alert-id
 * key3. clear-filters
 * 
 * For key1 -
 * ==========
 * val1: add|edit
 * 
 * For key2 -
 * ==========
 * <val2> = <string>, where string could be an alertId or alertName in string format
 * 
 * For key3 -
 * ==========
 * <val3> = <boolean>, where string 'true' or 'false' would be used with Boolean.valueOf() to get a java Boolean representation
 * 
 * When action-id=add, the keys source-full-name, source-entity-type, source-resource-type,
 * event-type-value-pretty-name, source-id and event-type-value-id are read from the token as well.
 * 
 * 	eg. 
 * 1. dummy-server/alerts/clear-filters=true
 * 2. dummy-server/alerts/alert-id=abc_000_test1&action-id=edit
 * 3. dummy-server/alerts/action-id=add&source-full-name=ZMC1A:Aggregate:aggr3
 * 4. dummy-server/alerts/action-id=add&source-id=22&event-type-value-id=22&source-full-name=NMC3B:Host:14&source-resource-type=Host&source-entity-type=resource-source
 */
public class AlertsPlace extends UmPlace
{
    public static final String ADD ="add";	
    public static final String EDIT ="edit";

    private static final String EQUAL_TO = "=";
	private static final String AND = "&";
	private static final String EMPTY_STRING = "";

	// Token keys known to the UI add-alert flow, filled lazily
	private static Set<String> mapUiAddAlertParams = new HashSet<String>();
	
	private boolean readOnlyAlertsView;
	
    @Inject
    public AlertsPlace(final NavigationConstants constants)
    {
        super(constants.alerts(), NavigationTabIDs.MENU_ALERTS.name());
    }

    @Prefix("alerts")
    public static class Tokenizer extends OnCommandNavigationTokenizer<AlertsPlace> implements PlaceTokenizer<AlertsPlace>
    {
        // default implementation
    }

	/**
	 * The id is stored HTML-escaped, so getSourceId returns the escaped text, not the raw input.
	 */
	public void setSourceId(String sourceId) 
	{
		// HTML escaped
		SafeHtmlBuilder sourceIdBuilder = new SafeHtmlBuilder();
		sourceIdBuilder.appendEscaped(sourceId);
		
        setString("alert-id", sourceIdBuilder.toSafeHtml().asString());
	}
	
	public void setReadOnlyAlertsFlag(boolean flag)
    {
        this.readOnlyAlertsView = flag;
    }
	
	/**
	 * Same as setReadOnlyAlertsFlag but returns this place so calls can be chained.
	 */
	public AlertsPlace withReadOnlyAlertsFlag(boolean flag)
	{
	    this.readOnlyAlertsView = flag;
	    return this;
	}
	
    public boolean getReadOnlyAlertsFlag()
    {
        return readOnlyAlertsView;
    }
	
    public String getSourceId()
	{
		return getString("alert-id");
	}

    public void clearAllFilters()
    {
        setString("clear-filters", "true");
    }

    public boolean isClearAllFilters()
    {
        String clearFilterValue = getString("clear-filters");
        // Missing key gives false; any value other than "true" (ignoring case) also gives false.
        return clearFilterValue != null ? Boolean.valueOf(clearFilterValue) : false;
    }

	public String getActionToken()
	{
		return getString("action-id");
	}
	
	public String getEventSourceFullName()
	{
		return getString("source-full-name");
	}
	
	public String getEventSourceId()
	{
		return getString("source-id");
	}
	
	public String getEventSourceEntityType()
	{
		return getString("source-entity-type");
	}
	
	public String getEventSourceResourceType()
	{
		return getString("source-resource-type");
	}

	public String getEventTypeValueId()
	{
		return getString("event-type-value-id");
	}	

	public String getEventTypeValuePrettyName()
	{
		return getString("event-type-value-pretty-name");
	}
	
	@Override
	public void setToken(String token)
	{
		// A null token leaves the place unchanged; tokens without "action-id=add" are parsed by
		// the superclass.
		if(token==null)
		{
			return;
		}
		else if(!token.contains("action-id="+ADD)) 
		{
			//For any other cases except the UI-Add Alert flow, just do as before...
			super.setToken(token);
			return;
		}

		//Map<key, val> where val contains [arr(0)=value, arr(1)=<|&>, arr(2)=decoded value] 
		Map<String, String[]> keyValPairMap = new HashMap<String, String[]>();
		
		String[] tokenKeyValPairs = token.split(AND);
		
		int tokenKeyValPairsCount = tokenKeyValPairs.length;
		String lastKey = null;
		// validKeyPosition counts only recognised keys, so a key's position ignores unknown pairs
		// before it.
		for(int i=0, validKeyPosition = 0; i<tokenKeyValPairsCount; i++)
		{
			if(tokenKeyValPairs[i]!=null)
			{
				int tokenStrLen = tokenKeyValPairs[i].length();
				int indexOfEqualTo = tokenKeyValPairs[i].indexOf(EQUAL_TO);
				
				// A pair with no '=' is skipped; "key=" gives an empty value.
				if(indexOfEqualTo!=-1 && tokenStrLen>=indexOfEqualTo+1)
				{
					String tokenKey = tokenKeyValPairs[i].substring(0, indexOfEqualTo);
					String tokenVal = tokenKeyValPairs[i].substring(indexOfEqualTo+1);
					
					//Instead of generating the data for keys every call, we use the preGenerated data in memory
					Set<String> mapUiAddAlertParams = getMapUIAddAlertParams();
					if(mapUiAddAlertParams.contains(tokenKey))
					{
						addTokenKeyValPairToMap(tokenKey, tokenVal, keyValPairMap, validKeyPosition++);
						lastKey = tokenKey;
					}
				}
			}
		}
		
		// The last known key in the token has no delimiter after it; every other known key has '&'.
		for(String[] tokenStrings : keyValPairMap.values())
		{
			tokenStrings[1] = AND;
		}
		if(lastKey != null)
		{
			keyValPairMap.get(lastKey)[1] = EMPTY_STRING;
		}
		
		// The raw token is passed on because source-full-name may itself contain '&' and must be
		// rebuilt from the whole string.
		setAlertPlaceTokenStrings(keyValPairMap, token);
	}

	/**
	 * Each entry holds the raw value, the delimiter that followed it in the token, and the decoded
	 * value, in that order.
	 */
	private void addTokenKeyValPairToMap(String tokenKey, String tokenVal, Map<String, String[]> keyValPairMap, int keyPosition)
	{
		String[] tokenStrings = new String[3];
		tokenStrings[0] = tokenVal;
		
		String delim = AND;			
		//setToken then sets the delimiter from the key's place among the known keys in the token.
		if(keyPosition==6) {	delim = EMPTY_STRING; }
		tokenStrings[1] = delim;
		
		tokenStrings[2] = decodeQueryParamVal(tokenKey, tokenVal);

		keyValPairMap.put(tokenKey, tokenStrings);
		
	}

	/**
	 * Removes every other known "key=value&" text from the token; what remains is taken as the
	 * source full name, so it may keep '&' and '=' of its own.
	 */
	private void setAlertPlaceTokenStrings(Map<String, String[]> keyValPairMap, String token)
	{
		String sourceFullNameVal = token;

		// Minus all K-Vs except the sourceFullNameVal
		for(String key : keyValPairMap.keySet())
		{
			if("source-full-name".equalsIgnoreCase(key))
			{
				// Only the "source-full-name=" prefix is removed here; its value is kept as the
				// remainder.
				sourceFullNameVal = sourceFullNameVal.replace(key+EQUAL_TO, EMPTY_STRING);
				continue;
			}
			String keyValStr = key+EQUAL_TO+keyValPairMap.get(key)[0]+keyValPairMap.get(key)[1];
			sourceFullNameVal = sourceFullNameVal.replace(keyValStr, EMPTY_STRING);
		}
		
		String[] sourceFullNameEntry = keyValPairMap.get("source-full-name");
		if(sourceFullNameEntry != null)
		{
			// A trailing '&' is left when source-full-name was not the last known key in the token,
			// so one character is cut.
			if(AND.equals(sourceFullNameEntry[1]))
			{
				sourceFullNameVal = sourceFullNameVal.substring(0, sourceFullNameVal.length()-1);
			}
			
			keyValPairMap.remove("source-full-name");
			
			setString("source-full-name", decodeQueryParamVal("source-full-name", sourceFullNameVal));
		}
		
		// The other known keys are stored decoded; source-full-name was removed from the map above
		// so it is not overwritten.
		for(String key : keyValPairMap.keySet())
		{
			setString(key, keyValPairMap.get(key)[2]);
		}
	}

	/**
	 * Never returns null: a null value decodes as an empty string, and on a decode failure the
	 * empty string is returned after logging.
	 */
	private String decodeQueryParamVal(String paramName, String paramVal)
	{
		String decodedVal = EMPTY_STRING;
		try
		{
			//Improperly encoded values are logged and decode to an empty string
			decodedVal = URL.decodeQueryString(paramVal!=null?paramVal:EMPTY_STRING);
		}
		catch(Exception e)
		{
			StorageUtils.consoleLogging("Improperly encoded token received for "+paramName+": "+paramVal);
		}
		//'+' are always translated to ' '
		return decodedVal.replaceAll("\\+", " ");
	}
	
	/**
	 * Refills the shared set whenever its size differs from the seven expected keys, so it always
	 * ends up with exactly these names.
	 */
	private static Set<String> getMapUIAddAlertParams()
	{
		int knownMaxKVCount = 7;
		
		if(mapUiAddAlertParams.size()!=knownMaxKVCount)
		{
			mapUiAddAlertParams.clear();
			mapUiAddAlertParams.add("action-id"); 
			mapUiAddAlertParams.add("source-full-name"); 
			mapUiAddAlertParams.add("source-entity-type"); 
			mapUiAddAlertParams.add("source-resource-type"); 
			mapUiAddAlertParams.add("event-type-value-pretty-name"); 
			mapUiAddAlertParams.add("source-id"); 
			mapUiAddAlertParams.add("event-type-value-id"); 
		}
		return mapUiAddAlertParams;
	}
}
