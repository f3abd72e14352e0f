/*
 * Contract a Dagger component implements to inject dependencies into a MaintenanceDialog.
 */
package com.gardevel.android.ui.maintenance;

public interface MaintenanceDialog_GeneratedInjector {
  void injectMaintenanceDialog(MaintenanceDialog maintenanceDialog);
}
