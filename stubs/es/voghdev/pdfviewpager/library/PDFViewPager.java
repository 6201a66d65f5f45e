// Stand-in for PDFViewPager (es.voghdev.pdfviewpager, not served): a ViewPager of PDF pages; pages are rendered by a served PDF library.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;
public class PDFViewPager extends ViewPager {
  public PDFViewPager(Context context) {
    this(context, null);
  }

  public PDFViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
