/*
 * Prefixes a Boolean's text with a chat color, dark green for true and dark red for false.
 */
package com.zennolor.ressentials.util;

import org.bukkit.ChatColor;

public class boolcolor {

	public static String colorBool(Boolean value) {
		   // A null value throws NullPointerException here.
		   if(value.toString().equalsIgnoreCase("true")){
			 return ChatColor.DARK_GREEN + value.toString();  
		   }
		   if(value.toString().equalsIgnoreCase("false")) {
			   return ChatColor.DARK_RED + value.toString();
		   }
		   return null;
		  }
	}
