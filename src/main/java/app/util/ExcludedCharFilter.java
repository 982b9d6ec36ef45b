/*
 * Input filter that drops a whole insertion when any inserted character is of the other-symbol or
 * surrogate category.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public class ExcludedCharFilter implements InputFilter
{

	@Override
	public CharSequence filter(CharSequence source, int sourceIndex, int destIndex, Spanned dest, int startDestIndex, int endDestIndex)
	{
		// Check that no character rejected
		for(int i = sourceIndex; i < destIndex; i++)
		{
			int type = Character.getType(source.charAt(i));
			
			if(type == Character.OTHER_SYMBOL || type == Character.SURROGATE)
			{
				// An empty result discards the insertion, while the null below keeps the source as
				// typed.
				return "";
			}
		}
		
		return null;
	}

}
