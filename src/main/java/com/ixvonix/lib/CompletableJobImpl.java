/*
 * Job whose supervisor flag is fixed at construction by walking up the parent chain, and which
 * completes, rather than only cancelling, when cancelled.
 */
package com.ixvonix.lib;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class CompletableJobImpl extends JobCoroutine implements CompletableWork {
    public final boolean supervisor;

    public CompletableJobImpl(JobHandle parent) {
        super(true);
        boolean found = true;
        // The parent must be attached first, because the next lines read the parent handle it
        // stores.
        attachParent(parent);
        AtomicReferenceFieldUpdater updater = JobCoroutine.parentHandleUpdater;
        ParentLink link = (ParentLink) updater.get(this);
        LinkedJobNode node;
        // Any parent link that is not a ParentLinkNode leaves node null, and the job is then not a
        // supervisor.
        if (link instanceof ParentLinkNode) {
            node = (ParentLinkNode) link;
        } else {
            node = null;
        }
        // Walks up the parent chain; true as soon as one ancestor reports true
        if (node != null) {
            // The walk starts at the direct parent's job, not at this job.
            JobCoroutine job = node.getJob();
            while (true) {
                if (job.isSupervisor()) {
                    supervisor = found;
                    return;
                }
                ParentLink parentLink = (ParentLink) updater.get(job);
                LinkedJobNode parentNode;
                if (parentLink instanceof ParentLinkNode) {
                    parentNode = (ParentLinkNode) parentLink;
                } else {
                    parentNode = null;
                }
                if (parentNode == null) {
                    break;
                }
                job = parentNode.getJob();
            }
        }
        // Reached when the chain ends without any job reporting supervisor, or when there was no
        // usable parent link at all.
        found = false;
        supervisor = found;
    }

    @Override
    public final boolean isSupervisor() {
        return this.supervisor;
    }

    @Override
    public final boolean completesOnCancel() {
        return true;
    }

    public final boolean cancelFromSupervisor() {
        // Passes qw0.a to tryComplete and returns whatever tryComplete reports.
        return tryComplete(qw0.a);
    }
}
