package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;

import java.util.ArrayList;

/**
 * The painting progress rows of one status, as the painting task repository reads them.
 */
public final class ExecuteStateRepository {
    private ExecuteStateRepository() {
    }

    public static ArrayList getStatesByStatus(ExecuteStatus status) {
        return PaintingTaskRepository.getExecuteStatesByStatus(status);
    }
}
