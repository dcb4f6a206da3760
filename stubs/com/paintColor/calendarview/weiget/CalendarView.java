// Stand-in for com.paintColor.calendarview.weiget.CalendarView (a calendar view library, not served here): only the members that the app's files use, doing nothing.
package com.paintColor.calendarview.weiget;

public class CalendarView {
    public Object currentPage;
    public Object pageCount;
    public <T> T getSingleChooseListener() { return null; }
    public void setLastClickDay(int p0) { }
}
