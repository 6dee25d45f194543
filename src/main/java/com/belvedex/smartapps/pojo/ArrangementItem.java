package com.belvedex.smartapps.pojo;

public class ArrangementItem {
	public String getArrangeNbr() { return null; }
}
