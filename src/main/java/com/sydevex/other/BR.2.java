package com.sydevex.other;

/**
 * A utility class that is used to refer to generated properties in DataBinding layout classes.
 * <p>
 * This class is useful when you are controlling your own binding logic and want to use the same
 * constants defined for classes in the gen directory.
 */
public class BR {
      /**
       * Ids follow the alphabetical order of the names. 0 is kept for _all, which data binding
       * uses to mean that every property changed.
       */
      public static final int _all = 0;
    
      public static final int activityVM = 1;
    
      public static final int adapter = 2;
    
      public static final int headData = 3;
    
      public static final int height = 4;
    
      public static final int img = 5;
    
      public static final int imgId = 6;
    
      public static final int imgId2 = 7;
    
      public static final int item = 8;
    
      public static final int msg = 9;
    
      public static final int msg2 = 10;
    
      public static final int title = 11;
    
      public static final int titleViewMode = 12;
    
      public static final int titleViewModel = 13;
    
      public static final int viewMode = 14;
    
      public static final int viewModel = 15;
    
      public static final int visible = 16;
    
      public static final int visible2 = 17;
    
      public static final int weight = 18;
    
}
