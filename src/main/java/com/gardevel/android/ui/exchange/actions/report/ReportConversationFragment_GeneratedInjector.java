/*
 * Declares the single method that fills a ReportConversationFragment's dependencies.
 */
package com.gardevel.android.ui.exchange.actions.report;

public interface ReportConversationFragment_GeneratedInjector {
  void injectReportConversationFragment(ReportConversationFragment reportConversationFragment);
}
